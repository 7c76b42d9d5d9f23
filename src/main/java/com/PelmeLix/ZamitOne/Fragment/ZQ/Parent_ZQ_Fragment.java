/*
 * Hosts one child fragment, chosen by the stored user role, inside a container view made in code.
 * onCreateView builds a full-size FrameLayout with a fixed id, and onViewCreated puts either the
 * student's own index or the index list into it.
 */
package com.PelmeLix.ZamitOne.Fragment.ZQ;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.PelmeLix.ZamitOne.Fragment.FRI.MultipleFutureReadyFragment;
import com.PelmeLix.ZamitOne.Fragment.FRI.StudentFutureReadyFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

/**
 * The ZQ tab of the main page. Like the "My ZQ" screen it shows the student's own future-readiness
 * index to a student and the index list by role to everyone else.
 */
public class Parent_ZQ_Fragment extends Fragment {

    public Parent_ZQ_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(getActivity());
        // The fixed id lets the transaction target this container, and lets restored child
        // fragments find it again.
        frameLayout.setId(R.id.frameLayoutZQ);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the child itself; committing again
        // would replace it with a fresh one.
        if (savedInstanceState != null) {
            return;
        }
        String userRole = ZamitSharedPref.getInstance(getActivity()).getUserRole();
        // Matched case-insensitively; any other role, including an empty one, gets the list
        // fragment.
        if (userRole.equalsIgnoreCase("Student")) {
            // The tag lets the child be found later with findFragmentByTag.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutZQ, new StudentFutureReadyFragment(), "StudentFutureReadyFragment")
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutZQ, new MultipleFutureReadyFragment(), "MultipleFutureReadyFragment")
                    .commit();
        }
    }
}
