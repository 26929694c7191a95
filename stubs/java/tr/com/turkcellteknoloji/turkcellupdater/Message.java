// Stand-in for the TurkcellUpdater library's message (not served by any registry).
package tr.com.turkcellteknoloji.turkcellupdater;

public class Message {
    public final String title;
    public final String description;

    public Message(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
