#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource of R_2.java that src/main/res defines to its
R_2 value, so literal ids in the code keep meaning the same resource. Run after adding or removing resources."""
import glob, os, re

ROOT = os.path.join(os.path.dirname(__file__), '..', 'main')
R2 = glob.glob(os.path.join(ROOT, 'java', '**', 'R_2.java'), recursive=True)[0]
RES = os.path.join(ROOT, 'res')
OUT = os.path.join(RES, 'values', 'public.xml')

pinned, cls = [], None
for line in open(R2, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cls = m.group(1)
        continue
    m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
    if m and cls != 'styleable':
        pinned.append((cls, m.group(1), int(m.group(2))))

defined = set()
for path in glob.glob(os.path.join(RES, '*', '*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.basename(path).split('.')[0]
    if folder != 'values':
        defined.add((folder, name))
    if path == OUT or not path.endswith('.xml'):
        continue
    text = open(path, encoding='utf-8').read()
    defined.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
    for tag, n in re.findall(r'<(string|color|dimen|style|attr|string-array|integer-array|array)\s[^>]*?name="([^"]+)"', text):
        kind = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
        if not n.startswith('android:'):
            defined.add((kind, n.replace('.', '_')))
    defined.update((t, n) for n, t in re.findall(r'<item\s+name="(\w+)"\s+type="(\w+)"', text))
    defined.update((t, n) for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text))

styles = {}
for path in glob.glob(os.path.join(RES, 'values*', '*.xml')):
    if path != OUT:
        for n in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
            styles[n.replace('.', '_')] = n

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by src/build/pin-ids.py from R_2.java -->', '<resources>']
for cls, name, value in pinned:
    # aapt v1 keeps type 0x01 for attr, so R_2's anim ids (0x7f01....) cannot be pinned; no code uses them as numbers.
    if (cls, name) in defined and (cls == 'attr' or value >> 16 & 0xff != 1):
        if cls == 'id':
            lines.append('    <item type="id" name="%s"/>' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (cls, styles.get(name, name) if cls == 'style' else name, value))
lines.append('</resources>')
open(OUT, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
