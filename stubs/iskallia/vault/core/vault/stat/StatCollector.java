// Stand-in for Vault Hunters' stats of one player in a vault: how the run ended.
package iskallia.vault.core.vault.stat;

import iskallia.vault.core.vault.player.Completion;

public class StatCollector {
    private Completion completion;

    public Completion getCompletion() {
        return completion;
    }

    public void setCompletion(Completion completion) {
        this.completion = completion;
    }
}
