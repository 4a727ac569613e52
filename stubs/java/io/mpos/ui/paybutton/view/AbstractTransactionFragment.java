package io.mpos.ui.paybutton.view;

import androidx.fragment.app.Fragment;

/** Stand-in for the payworks SDK (io.mpos, on no registry): the base of the screens TransactionActivity shows during a transaction. */
public abstract class AbstractTransactionFragment extends Fragment {
}
