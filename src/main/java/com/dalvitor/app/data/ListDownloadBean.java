/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dalvitor.app.data;

class ListDownloadBean {
}
