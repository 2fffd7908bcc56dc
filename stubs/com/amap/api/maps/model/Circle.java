// Stand-in for AMap's com.amap.api.maps.model.Circle (the served map SDK has a native engine).
package com.amap.api.maps.model;

/** A circle the map shows: centre and radius in metres, plus its colours. */
public final class Circle {
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private int strokeDottedLineType = -1;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeDottedLineType(int type) {
        strokeDottedLineType = type;
    }
}
