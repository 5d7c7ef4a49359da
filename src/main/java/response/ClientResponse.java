package response;

/** The backend's answer to POST clients; the app reads nothing from it. */
public class ClientResponse {
}
