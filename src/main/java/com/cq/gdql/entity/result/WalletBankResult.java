/*
 * Response bean holding a list of the user's bank cards, each with a bank name, account number,
 * card type and icon, all strings.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards.
 */
public class WalletBankResult implements Serializable {
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<BankcardsBean> bankcards;

    public List<BankcardsBean> getBankcards() {
        return bankcards;
    }

    public void setBankcards(List<BankcardsBean> bankcards) {
        this.bankcards = bankcards;
    }

    /**
     * Serializable like the outer class, since serializing the result also writes every card in
     * the list.
     */
    public static class BankcardsBean implements Serializable {
        private String bankname;
        private String accountno;
        /**
         * The card type is a plain string, so any value received is kept without mapping to a
         * fixed set.
         */
        private String cardtype;
        private String bankicon;

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getAccountno() {
            return accountno;
        }

        public void setAccountno(String accountno) {
            this.accountno = accountno;
        }

        public String getCardtype() {
            return cardtype;
        }

        public void setCardtype(String cardtype) {
            this.cardtype = cardtype;
        }

        public String getBankicon() {
            return bankicon;
        }

        public void setBankicon(String bankicon) {
            this.bankicon = bankicon;
        }
    }
}
