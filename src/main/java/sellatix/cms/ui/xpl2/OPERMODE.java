/*
 * Lists four operating modes, each carrying the display text that getName returns, which may
 * contain spaces.
 */
package sellatix.cms.ui.xpl2;

/**
 * Operating modes with their display names.
 */
 enum OPERMODE {

    ADD("ADD"),
    TRANSLATE("TRANSLATE"),
    DOUBLE_ADD("DOUBLE ADD"),
    TRANSLATE_ADD("TRANSLATE ADD");

    String name;

    OPERMODE(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }
}
