/*
 * A base fragment that builds its view from the subclass's layout id, binds it with ButterKnife,
 * stores the host activity as context and then calls initListener and then initData. Views
 * registered through setOnCilck route their clicks to processClick. onDestroyView clears context
 * and releases the bindings.
 */
package com.ralviza.watermarkmaster.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private Unbinder unbinder;

    protected Context context;

    public abstract int getLayoutId();

    public abstract void initListener();

    public abstract void initData();

    public abstract void processClick(View v);


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The public override delegates to the private overload, which carries the layout id.
        return onCreateView(getLayoutId(), inflater, container, savedInstanceState);
    }

    private View onCreateView(@LayoutRes int layout, LayoutInflater inflater,
                              @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        // Binding happens before initListener and initData, so subclasses can use their @BindView
        // fields in both.
        unbinder = ButterKnife.bind(this, view);
        // context is the host activity and stays null once onDestroyView has run.
        context = getActivity();
        initListener();
        initData();
        return view;
    }

    /**
     * Makes this fragment the click listener, so the view's clicks reach processClick.
     */
    public <E extends View> void setOnCilck(E e) {
        e.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Code that uses context after the view is destroyed receives null.
        context = null;
        if (unbinder != null) {
            // unbinder is null only if onCreateView never ran.
            unbinder.unbind();
        }
    }
}
