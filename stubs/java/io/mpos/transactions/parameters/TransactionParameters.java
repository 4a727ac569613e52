package io.mpos.transactions.parameters;

import java.io.Serializable;
import java.math.BigDecimal;

import io.mpos.transactions.Currency;

/**
 * Stand-in for the payworks SDK (io.mpos, on no registry): what a transaction charges, with its
 * application fee, subject and statement descriptor. toString() is what the terminal shows.
 */
public class TransactionParameters implements Serializable {

    private BigDecimal amount;
    private Currency currency;
    private String statementDescriptor;
    private BigDecimal applicationFee;
    private String subject;
    private boolean autoCapture;

    @Override
    public String toString() {
        return "Charge " + amount.toPlainString() + " " + currency + "\n"
                + (applicationFee == null ? "" : "Application fee " + applicationFee.toPlainString() + "\n")
                + (subject == null ? "" : subject + "\n")
                + (statementDescriptor == null ? "" : "Statement: " + statementDescriptor + "\n")
                + (autoCapture ? "Captured at once" : "Captured later");
    }

    public static class Builder {
        private final TransactionParameters parameters = new TransactionParameters();

        public Builder charge(BigDecimal amount, Currency currency) {
            parameters.amount = amount;
            parameters.currency = currency;
            return this;
        }

        public Builder statementDescriptor(String statementDescriptor) {
            parameters.statementDescriptor = statementDescriptor;
            return this;
        }

        public Builder applicationFee(BigDecimal applicationFee) {
            parameters.applicationFee = applicationFee;
            return this;
        }

        public Builder subject(String subject) {
            parameters.subject = subject;
            return this;
        }

        public Builder autoCapture(boolean autoCapture) {
            parameters.autoCapture = autoCapture;
            return this;
        }

        public TransactionParameters build() {
            return parameters;
        }
    }
}
