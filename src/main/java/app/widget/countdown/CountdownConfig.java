package app.widget.countdown;

/**
 * How a CountdownView shows its time: with or without the day field.
 */
public class CountdownConfig {
    public final boolean showDay;

    public CountdownConfig(boolean showDay) {
        this.showDay = showDay;
    }

    public static class Builder {
        public boolean showDay;

        public CountdownConfig build() {
            return new CountdownConfig(showDay);
        }
    }
}
