/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.jalsavan.analytics_plugin.core;

class Placeholder {
}
