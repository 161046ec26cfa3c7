/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.valnelin.iap;

public final class EmptyHolder {
}
