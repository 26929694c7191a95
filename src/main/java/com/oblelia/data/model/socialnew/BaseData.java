/*
 * An empty class with no state or behaviour; other types can extend it as a shared base.
 */
package com.oblelia.data.model.socialnew;

public class BaseData {
}
