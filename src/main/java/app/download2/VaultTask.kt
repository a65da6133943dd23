package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.vault.Vault

class VaultTask(
    private val home: ExpHome,
) {
    /**
     * Each call hands a new Vault instance to requestPermissions with 2.
     */
    suspend operator fun invoke() {
        val vault = Vault()
        home.requestPermissions(vault, 2)
    }
}
