/*
 * Abstract base for callable references that keeps the receiver, owner class, name, signature and
 * a top-level flag, all fixed at construction. The reflected member is transient, so serialization
 * drops it while keeping the other fields.
 */
package runtime;

import java.io.Serializable;

import reflect.CallableMember;

public abstract class CallableRef implements CallableMember, Serializable {
    public transient CallableMember reflected;
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableRef(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Wraps the owner class. It returns null when there is no owner, a ClassReference for
     * top-level callables, and a PlainClassRef otherwise.
     */
    public final ClassRef compute() {
        Class owner = this.ownerClass;
        if (owner == null) {
            return null;
        }
        if (this.isTopLevel) {
            Reflection.factory.getClass();
            return new ClassReference(owner);
        }
        Reflection.factory.getClass();
        return new PlainClassRef(owner);
    }
}
