/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.brivanix.kuaiya.paintpad.widget;

public class EmptyPlaceholder {

}
