package sellatix.cms.ui.xpl2;

/**
 * Status of a Q-in-Q Rule. It can be the base, new, delete, update or from net.
 */
enum QINQRULESTATUS {

    /**
     * The status numbers follow declaration order from 0 to 4.
     */
    FROM_MODEL(0), NEW(1), DELETED(2), UPDATED(3), FROM_NET(4);

    int status;

    QINQRULESTATUS(int status) {
        this.status = status;
    }

    int getStatus() {
        return status;
    }

    /**
     * This overloads equals instead of overriding it, so it is used only when the argument is
     * typed as QINQRULESTATUS.
     */
    boolean equals(QINQRULESTATUS st) {
        return status == st.status;
    }
}
