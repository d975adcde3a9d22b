package model;

/**
 * One tab of the pager: the built-in category tab or a tab of the theme catalog.
 */
public final class TabItem {

    /**
     * MainActivity marks tabs read from the catalog as not built in and remote.
     */
    private boolean builtIn;
    private boolean remote;
    private String id;
    private String title;

    public TabItem setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
        return this;
    }

    public TabItem setRemote(boolean remote) {
        this.remote = remote;
        return this;
    }

    public String getId() {
        return id;
    }

    public TabItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TabItem setTitle(String title) {
        this.title = title;
        return this;
    }
}
