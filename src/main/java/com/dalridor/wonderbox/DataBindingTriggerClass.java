/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalridor.wonderbox;

public class DataBindingTriggerClass {
}
