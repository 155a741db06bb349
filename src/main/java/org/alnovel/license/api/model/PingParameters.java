package org.alnovel.license.api.model;

import java.io.Serializable;
import java.util.List;

public class PingParameters extends AlnovelRequestParameters implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AlnovelUrlData> alnovelUrls;

    /**
     * Boxed, so it stays null when unset, unlike the primitive per-URL counts in AlnovelUrlData.
     */
    private Integer users;

    public List<AlnovelUrlData> getAlnovelUrls() {
        return alnovelUrls;
    }

    public Integer getUsers() {
        return users;
    }

    public void setAlnovelUrls(final List<AlnovelUrlData> alnovelUrls) {
        this.alnovelUrls = alnovelUrls;
    }

    public void setUsers(final Integer users) {
        this.users = users;
    }
}
