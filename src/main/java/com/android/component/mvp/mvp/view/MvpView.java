/*
 * An empty marker interface for views, activities included, that presenters attach to.
 */
package com.android.component.mvp.mvp.view;

public interface MvpView {
}
