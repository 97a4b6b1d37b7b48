package net;

// The object ScriptRunner hands to scripts as the client's API.
public class ClientApi {
    public static final ClientApi INSTANCE = new ClientApi();

    private ClientApi() {
    }
}
