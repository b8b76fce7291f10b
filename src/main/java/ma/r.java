package ma;

/**
 * A named render property key (Markwon's Prop): the chat's markdown nodes carry their color and media flags under
 * these keys.
 */
public final class r {

    private final String name;

    public r(String name) {
        this.name = name;
    }

}
