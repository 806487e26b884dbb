/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.game.support;

public class GlobalManager {
}
