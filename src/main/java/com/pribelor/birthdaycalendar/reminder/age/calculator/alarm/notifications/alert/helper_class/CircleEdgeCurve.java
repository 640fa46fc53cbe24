/*
 * Feeds path two calls with bounds built from radius, center and factor, then a final call at
 * length; the inside flag changes only the sign of the last angle.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;

import G3.e_2;
import G3.u_2;

public class CircleEdgeCurve
extends e_2 {
    private final float radius;
    private final boolean inside;

    public CircleEdgeCurve(float radius, boolean inside) {
        this.radius = radius;
        this.inside = inside;
    }

    @Override
    public void getEdgePath(float length, float center, float factor, u_2 path) {
        if (this.inside) {
            // Example: radius 8, factor 0.5 and center 40 give x 36 to 44 and y -8 to 8; a factor
            // of 0 collapses the width to a point.
            path.d(center - this.radius * factor, 0.0f);
            path.a(center - this.radius * factor, -this.radius, center + this.radius * factor, this.radius, 180.0f, 180.0f);
        } else {
            path.d(center - this.radius * factor, 0.0f);
            path.a(center - this.radius * factor, -this.radius, center + this.radius * factor, this.radius, 180.0f, -180.0f);
        }
        path.d(length, 0.0f);
    }
}
