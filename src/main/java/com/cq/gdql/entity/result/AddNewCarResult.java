/*
 * Serializable result type with no fields, so it carries no data.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

public class AddNewCarResult implements Serializable {
}
