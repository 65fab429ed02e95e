/*
 * Defines an empty public class with no fields, methods or behaviour.
 */
package com.galvebex.mobile.ui.components.search;

public class VisualSearchVideo {

}
