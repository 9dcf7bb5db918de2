// Stand-in for Vault Hunters' vault modifier: its display name.
package iskallia.vault.core.vault.modifier;

public class VaultModifier {
    private final String displayName;

    public VaultModifier(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
