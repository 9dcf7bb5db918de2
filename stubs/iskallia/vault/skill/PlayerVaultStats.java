// Stand-in for Vault Hunters' player vault level, capped and uncapped.
package iskallia.vault.skill;

public class PlayerVaultStats {
    private int vaultLevel;
    private int vaultUncappedLevel;

    public int getVaultLevel() {
        return vaultLevel;
    }

    public int getVaultUncappedLevel() {
        return vaultUncappedLevel;
    }

    public void setVaultLevel(int vaultLevel, int vaultUncappedLevel) {
        this.vaultLevel = vaultLevel;
        this.vaultUncappedLevel = vaultUncappedLevel;
    }
}
