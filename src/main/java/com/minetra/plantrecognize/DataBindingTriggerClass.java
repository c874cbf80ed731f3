/*
 * An empty public class with no fields, methods or behavior.
 */
package com.minetra.plantrecognize;

public class DataBindingTriggerClass {
}
