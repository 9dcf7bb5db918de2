// Stand-in for Vault Hunters' ways a vault run ends.
package iskallia.vault.core.vault.player;

public enum Completion {
    COMPLETED, BAILED, FAILED
}
