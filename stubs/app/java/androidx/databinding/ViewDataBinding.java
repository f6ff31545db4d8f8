// Stand-in for the Android data-binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  /**
   * Bindings are found through this static weak map keyed by view, used by both setRootTag and
   * getBinding, unlike the library, which stores the binding in a tag on the root view itself.
   */
  private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

  private final View mRoot;
  private final LiveDataListener[] mLocalFieldObservers;
  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private LifecycleOwner mLifecycleOwner;
  private final LifecycleEventObserver mOnStartListener = (source, event) -> {
    if (event == Lifecycle.Event.ON_START) executePendingBindings();
  };
  private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View v) {
      v.removeOnAttachStateChangeListener(this);
      executePendingBindings();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
  };
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    View root = getRoot();
    if (!root.isAttachedToWindow()) {
      root.removeOnAttachStateChangeListener(mRootReattachedListener);
      root.addOnAttachStateChangeListener(mRootReattachedListener);
      return;
    }
    executePendingBindings();
  };

  /**
   * The bindingComponent argument is dropped here, unlike the library, which keeps it for the
   * generated binding.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new LiveDataListener[localFieldCount];
  }

  protected static class IncludedLayouts {
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) return;
    if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    for (LiveDataListener listener : mLocalFieldObservers) {
      if (listener != null) listener.setLifecycleOwner(lifecycleOwner);
    }
  }

  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) return;
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected void requestRebind() {
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) return;
      mPendingRebind = true;
    }
    // Posts the rebind straight to the main-thread handler, whereas the library on current API
    // levels waits for the next frame through a Choreographer callback.
    mUIThreadHandler.post(mRebindRunnable);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      LiveDataListener listener = mLocalFieldObservers[localFieldId];
      if (observable == null) {
        if (listener == null) return false;
        listener.unregister();
        mLocalFieldObservers[localFieldId] = null;
        return true;
      }
      if (listener != null) {
        if (listener.mTarget == observable) return false;
        listener.unregister();
      }
      listener = new LiveDataListener(localFieldId, observable);
      mLocalFieldObservers[localFieldId] = listener;
      listener.setLifecycleOwner(mLifecycleOwner);
      return true;
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) return;
    if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
  }

  protected void setRootTag(View view) {
    BINDINGS.put(view, new WeakReference<>(this));
  }

  @Nullable
  static ViewDataBinding getBinding(@Nullable View view) {
    WeakReference<ViewDataBinding> ref = view == null ? null : BINDINGS.get(view);
    return ref == null ? null : ref.get();
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * The includes argument is ignored in this stub, unlike the library, which binds included
   * layouts into their slots.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) return;
    Object tag = view.getTag();
    int index = -1;
    if (tag instanceof String) {
      String s = (String) tag;
      if (isRoot && s.startsWith("layout") && s.substring(s.lastIndexOf('_') + 1).matches("\\d+")) {
        index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
      } else if (s.startsWith("binding_")) {
        index = Integer.parseInt(s.substring(8));
      }
    }
    if (index < 0 && view.getId() > 0 && viewsWithIds != null) index = viewsWithIds.get(view.getId(), -1);
    if (index >= 0 && bindings[index] == null) bindings[index] = view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
    }
  }

  private class LiveDataListener implements Observer<Object> {
    final int mLocalFieldId;
    final LiveData<?> mTarget;
    private LifecycleOwner mOwner;

    LiveDataListener(int localFieldId, LiveData<?> target) {
      mLocalFieldId = localFieldId;
      mTarget = target;
    }

    void setLifecycleOwner(LifecycleOwner owner) {
      if (mOwner != null) mTarget.removeObserver(this);
      mOwner = owner;
      if (owner != null) mTarget.observe(owner, this);
    }

    void unregister() {
      mTarget.removeObserver(this);
      mOwner = null;
    }

    @Override
    public void onChanged(Object value) {
      handleFieldChange(mLocalFieldId, mTarget, 0);
    }
  }
}
