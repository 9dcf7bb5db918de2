// Stand-in for Vault Hunters' difficulties.
package iskallia.vault.world;

public enum VaultDifficulty {
    EASY, NORMAL, HARD, IMPOSSIBLE;

    public String getKey() {
        return name().toLowerCase();
    }
}
