package me.yokeyword.fragmentation;

/**
 * Stands in for Fragmentation's global settings (me.yokeyword.fragmentation.Fragmentation, 1.3.x):
 * the builder that InitializeService installs. The settings only govern the library's debug stack
 * view, which this stand-in does not draw.
 */
public class Fragmentation {
    public static final int BUBBLE = 2;

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        public FragmentationBuilder stackViewMode(int mode) {
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            return this;
        }

        public Fragmentation install() {
            return new Fragmentation();
        }
    }
}
