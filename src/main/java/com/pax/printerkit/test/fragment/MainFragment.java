/*
 * Menu screen whose four buttons ask the hosting PrinterKitMainActivity to switch to
 * TicketFragment, LabelFragment, ESCFragment or NetConfigFragment; it keeps no state besides its
 * view binding.
 */
package com.pax.printerkit.test.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pax.printerkit.test.PrinterKitMainActivity;
import com.pax.printerkit.test.databinding.FragmentMainBinding;

public class MainFragment extends Fragment {

    private FragmentMainBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each handler casts getActivity() to PrinterKitMainActivity, so this fragment must be
        // hosted there, and passes the target class with true as the second argument.
        binding.ticket.setOnClickListener(v -> ((PrinterKitMainActivity) getActivity()).switchFragment(TicketFragment.class, true));

        binding.label.setOnClickListener(v -> ((PrinterKitMainActivity) getActivity()).switchFragment(LabelFragment.class, true));

        binding.esc.setOnClickListener(v -> ((PrinterKitMainActivity) getActivity()).switchFragment(ESCFragment.class, true));

        binding.config.setOnClickListener(v -> ((PrinterKitMainActivity) getActivity()).switchFragment(NetConfigFragment.class, true));
    }
}
