/*
 * A fragment that carries its own lifecycle object and joins a tree of such fragments. When
 * attached, it climbs to the outermost parent fragment, asks the retriever for the root fragment
 * of that fragment's manager, and adds itself to the root's child set unless it is the root.
 * Detach and destroy remove it from that set again. Start, stop and destroy are forwarded to the
 * lifecycle object.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;

public class RequestManagerFragment extends Fragment {
    public final ActivityFragmentLifecycle lifecycle;
    public final TreeNode requestManagerTreeNode;
    /**
     * Fragments registered under this one while it serves as a root; the children add and remove
     * themselves.
     */
    public final HashSet<RequestManagerFragment> childRequestManagerFragments;
    @Nullable
    public Fragment parentFragmentHint;
    @Nullable
    public RequestManagerFragment parentRequestManagerFragment;
    @Nullable
    public ManagerHost requestManager;

    /**
     * Tree-node view of the enclosing fragment, whose text names that fragment.
     */
    public final class TreeNode implements RequestManagerTreeNode {
        @Override
        public final String toString() {
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }

    public RequestManagerFragment() {
        this.lifecycle = new ActivityFragmentLifecycle();
        this.requestManagerTreeNode = new TreeNode();
        this.childRequestManagerFragments = new HashSet<>();
    }

    /**
     * Leaves any earlier parent first, so a repeated call never leaves this fragment in two child
     * sets.
     */
    public final void registerFragmentWithRoot(@NonNull Context context, @NonNull FragmentManager manager) {
        RequestManagerFragment parentRequestManagerFragment = this.parentRequestManagerFragment;
        if (parentRequestManagerFragment != null) {
            parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
        RequestManagerRetriever retriever = com.bumptech.glide.a.b(context).g;
        this.parentRequestManagerFragment = retriever.getRequestManagerFragment(manager, RequestManagerRetriever.isActivityVisible(context));
        // The retriever may return this same fragment as the root, and in that case it is not
        // added to its own child set.
        boolean equal = equals(this.parentRequestManagerFragment);
        if (equal != true) {
            this.parentRequestManagerFragment.childRequestManagerFragments.add(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = this;
        // Climbs to the outermost fragment, because the root is looked up through that fragment's
        // manager.
        while (true) {
            boolean parentNotNull = fragment.getParentFragment() != null;
            if (parentNotNull != true) {
                break;
            }
            fragment = fragment.getParentFragment();
        }
        FragmentManager fragmentManager = fragment.getFragmentManager();
        boolean managerIsNull = fragmentManager == null;
        if (managerIsNull != true) {
            try {
                // An IllegalStateException from registration is ignored, and the fragment is left
                // without a parent.
                registerFragmentWithRoot(getContext(), fragmentManager);
            } catch (IllegalStateException unused) {
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lifecycle listeners learn of the destroy before the fragment unlinks from its root.
        this.lifecycle.onDestroyAll();
        RequestManagerFragment parentRequestManagerFragment = this.parentRequestManagerFragment;
        if (parentRequestManagerFragment != null) {
            parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.parentFragmentHint = null;
        RequestManagerFragment parentRequestManagerFragment = this.parentRequestManagerFragment;
        if (parentRequestManagerFragment != null) {
            parentRequestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.lifecycle.onStartAll();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.lifecycle.onStopAll();
    }

    @Override
    public final String toString() {
        Fragment parentFragment = getParentFragment();
        return super.toString() + "{parent=" + (parentFragment != null ? parentFragment : this.parentFragmentHint) + "}";
    }
}
