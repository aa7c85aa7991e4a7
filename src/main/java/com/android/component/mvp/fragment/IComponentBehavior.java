/*
 * Marker type for behaviors a container can look up by class.
 */
package com.android.component.mvp.fragment;

public interface IComponentBehavior {
}
