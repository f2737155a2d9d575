// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
package io.flutter.embedding.android;

public enum RenderMode { surface, texture, image }
