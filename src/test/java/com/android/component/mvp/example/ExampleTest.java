/*
 * Robolectric tests for a container hosted by an activity. The config places a visible First and a
 * hidden Second in the container's frame. A presenter attached to First reaches Second both by
 * class and by behavior interface.
 */
package com.android.component.mvp.example;

import static org.junit.Assert.*;

import android.os.*;
import android.support.v4.app.FragmentActivity;
import android.view.*;
import android.widget.*;

import com.android.component.mvp.fragment.*;
import com.android.component.mvp.fragment.config.ContainerConfig;
import com.android.component.mvp.fragment.container.*;
import com.android.component.mvp.mvp.presenter.MvpPresenter;
import com.android.component.mvp.mvp.view.MvpView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ExampleTest {
  public static class Main extends FragmentActivity implements ContainerWrapper<Container>, MvpView {
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      getSupportFragmentManager().beginTransaction().add(resourceId(), instance()).commit();
    }

    /**
     * This field is created with the activity, so the tests reach the same container the activity
     * added.
     */
    final Container mContainer = new Container();

    public Container instance() { return mContainer; }

    public int resourceId() { return android.R.id.content; }
  }

  public static class Container extends AbstractComponentContainer {
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
      View layout = new FrameLayout(getContext());
      // Id 2 matches what the wrappers return from resId when Config asks, so the components land
      // in this frame.
      layout.setId(2);
      return layout;
    }

    /**
     * Each call returns a new Config that builds new First and Second instances, which is why
     * re-adding Second after its removal succeeds.
     */
    protected ContainerConfig getConfig() { return new Config(); }
  }

  static class Config extends ContainerConfig {
    {
      put(First.class, wrap(new First(), false));
      put(Second.class, wrap(new Second(), true));
    }

    static <T extends IComponent> ComponentWrapper<T> wrap(T component, boolean hidden) {
      return new ComponentWrapper<T>() {
        public T instance() { return component; }
        // addComponent passes config.getClass(), which is Config.class here, so every component
        // goes into id 2.
        public int resId(Class<? extends ContainerConfig> from) { return from == Config.class ? 2 : 3; }
        public boolean initHidden(Class<? extends ContainerConfig> from) { return hidden; }
      };
    }
  }

  interface Greeter extends IComponentBehavior {
    String greet();
  }

  public static class First extends MTComponent {
    final FirstPresenter mPresenter = new FirstPresenter();

    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
      return new View(getContext());
    }

    /**
     * The container calls this once this component's view exists, and it attaches the presenter to
     * this component.
     */
    public void onContainerInflated() { mPresenter.attachView(this); }
  }

  /**
   * This class is registered under Second.class, so getComponent(First.class) still returns the
   * plain First.
   */
  public static class Second extends First implements Greeter {
    public String greet() { return "hello"; }
  }

  static class FirstPresenter extends MvpPresenter<First> {
    void showSecond() {
      findComponent(Second.class).showSelf();
      // Second is the only component that implements Greeter, so the title becomes hello.
      mActivity.setTitle(findBehavior(Greeter.class).greet());
    }
  }

  private final Main mMain = Robolectric.buildActivity(Main.class).setup().get();

  @Test
  public void presenterOfAnActivityOrAPlainView() {
    // Attaching a plain view leaves mActivity and component lookups null. After the activity is
    // attached, view and activity stay set even after onDestroy.
    new MvpPresenter<MvpView>() {{
      attachView(new MvpView() {});
      assertNull(mActivity);
      assertNull(findComponent(First.class));
      attachView(mMain);
      onDestroy();
      assertSame(mMain, getView());
      assertSame(mMain, mActivity);
    }};
  }

  @Test
  public void containerPlacesComponentsThatReachEachOther() {
    Container container = mMain.mContainer;
    First first = container.getComponent(First.class);
    Second second = container.getComponent(Second.class);
    assertTrue(second.isHidden());
    first.hideSelf();
    first.mPresenter.showSecond();
    // The show and hide commits are queued, so the main looper is drained before visibility is
    // checked.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(first.isHidden());
    assertFalse(second.isHidden());
    assertEquals("hello", mMain.getTitle());
    assertSame(second, container.removeComponent(Second.class));
    assertNull(container.findBehavior(Greeter.class));
    assertNull(container.removeComponent(Second.class));
    // First is already present and MTComponent has no wrapper, so both adds fail.
    assertFalse(container.addComponent(First.class));
    assertFalse(container.addComponent(MTComponent.class));
    assertTrue(container.addComponent(Second.class));
  }
}
