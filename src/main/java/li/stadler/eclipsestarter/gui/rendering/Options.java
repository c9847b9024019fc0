package li.stadler.eclipsestarter.gui.rendering;

import java.awt.RenderingHints;

/**
 * Rendering options shared by the list cell renderers.
 */
public class Options {
    /**
     * Text is drawn antialiased.
     */
    private static final RenderingHints RENDERING_HINTS = new RenderingHints(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

    /**
     * Returns the one shared instance, so any change made to it reaches every renderer.
     */
    public static RenderingHints getRenderingHints() {
        return RENDERING_HINTS;
    }
}
