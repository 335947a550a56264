/*
 * Keeps the consent module it is built from and adds no behaviour of its own.
 */
package unnamed;

/**
 * Builds a consent form's parts from the consent module.
 */
public final class FormComponent {
    public final ConsentModule module;

    public FormComponent(ConsentModule module) {
        this.module = module;
    }
}
