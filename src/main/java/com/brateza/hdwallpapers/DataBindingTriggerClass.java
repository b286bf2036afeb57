/*
 * An empty public class with no members, state or behavior; its annotation silences warnings that
 * it is unused.
 */
package com.brateza.hdwallpapers;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
