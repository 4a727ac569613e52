/*
 * Shows the card readers of the logged-in admin's selected business as a tappable list, and passes
 * the tapped reader, or null from Back, to a listener. The labels are built in the same order as
 * the reader list, so a row's position indexes its reader directly.
 */
package com.example.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.epos_2021.R;
import com.example.epos_2021.base.BaseFragment;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.models.BusinessCardReader;
import com.example.epos_2021.online.interfaces.DialogDismissListener;

import java.util.ArrayList;

/**
 * Lists the card readers of the signed-in admin's business. The one tapped goes to the listener;
 * Back gives it null.
 */
public class SelectCardReaderFragment extends BaseFragment {

    private DialogDismissListener dialogDismissListener;

    public static SelectCardReaderFragment getInstance() {
        return new SelectCardReaderFragment();
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_card_reader, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The readers are taken from the stored admin each time the view is created. A null list
        // is replaced by an empty one, so the list shows tvNoCardReaders instead.
        ArrayList<BusinessCardReader> cardReaders = myPreferences.getLoggedInAdmin().selected_business.card_readers;
        if (cardReaders == null) {
            cardReaders = new ArrayList<>();
        }
        ArrayList<String> names = new ArrayList<>();
        // The label is the connectivity value, then, when an ip is set, a space, the ip, a colon
        // and the port; with no ip it is just the connectivity value.
        for (BusinessCardReader cardReader : cardReaders) {
            // a reader on the network shows its address
            names.add(cardReader.connectivity + (Validators.isNullOrEmpty(cardReader.ip) ? "" : " " + cardReader.ip + ":" + cardReader.port));
        }
        ListView lvCardReaders = view.findViewById(R.id.lvCardReaders);
        lvCardReaders.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, names));
        lvCardReaders.setEmptyView(view.findViewById(R.id.tvNoCardReaders));
        // This is a final copy for the click lambda, since cardReaders is reassigned above and so
        // cannot be captured.
        ArrayList<BusinessCardReader> readers = cardReaders;
        lvCardReaders.setOnItemClickListener((parent, item, position, id) -> close(readers.get(position)));
        view.findViewById(R.id.btnBack).setOnClickListener(v -> close(null));
    }

    /**
     * This only notifies the listener: the fragment does not remove itself, and with no listener
     * set, a tap does nothing.
     */
    private void close(BusinessCardReader cardReader) {
        if (dialogDismissListener != null) {
            dialogDismissListener.onDialogDismiss(cardReader);
        }
    }
}
