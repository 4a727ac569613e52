package io.mpos.shared.transactionprovider;

import io.mpos.accessories.components.interaction.GiftCardInteraction;
import io.mpos.transactionprovider.AccessoryModule;

/**
 * Stand-in for the payworks SDK's accessory module (io.mpos, on no registry). The card reader is a
 * device and is not rebuilt (the tests play it): when it asks for gift-card input during a
 * transaction, the transaction screen shows its gift-card screen, which sets its
 * GiftCardInteraction here, and the reader prompts through that interaction.
 */
public class DefaultAccessoryModule implements AccessoryModule {

    private GiftCardInteraction giftCardInteraction;
    private Runnable giftCardInputListener;

    public void setGiftCardInteraction(GiftCardInteraction giftCardInteraction) {
        this.giftCardInteraction = giftCardInteraction;
    }

    /** The transaction screen that is showing: it shows the gift-card screen when run; null when none is. */
    public void setGiftCardInputListener(Runnable giftCardInputListener) {
        this.giftCardInputListener = giftCardInputListener;
    }

    /** The reader asks for gift-card input: the interaction of the gift-card screen now shown, or null with no transaction screen up. */
    public GiftCardInteraction askForGiftCardInput() {
        if (giftCardInputListener != null) {
            giftCardInputListener.run();
        }
        return giftCardInteraction;
    }
}
