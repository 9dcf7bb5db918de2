// Stand-in for Vault Hunters' vault modifiers.
package iskallia.vault.core.vault;

import iskallia.vault.core.vault.modifier.VaultModifier;

import java.util.List;

public class Modifiers {
    private final List<VaultModifier> modifiers;

    public Modifiers(List<VaultModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public List<VaultModifier> getModifiers() {
        return modifiers;
    }
}
