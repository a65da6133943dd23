package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.vault.Vault

class VaultTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new Vault instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val vault = Vault()
        requestPermissions(home, vault)
    }
}
