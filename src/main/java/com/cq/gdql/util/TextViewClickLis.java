/*
 * Callback whose single method passes an integer status code to its implementer.
 */
package com.cq.gdql.util;

public interface TextViewClickLis {
    void myTextViewLis(int statusCode);
}
