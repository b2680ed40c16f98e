/*
 * Stand-in for android.arch.lifecycle.LifecycleFragment, which no served lifecycle version still
 * has. It was a support Fragment that is its own LifecycleOwner; support 27's Fragment already is.
 */
package android.arch.lifecycle;

import android.support.v4.app.Fragment;

public class LifecycleFragment extends Fragment {
}
