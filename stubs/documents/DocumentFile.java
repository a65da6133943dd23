// Stand-in for androidx.documentfile's TreeDocumentFile (R8 name documents.DocumentFile): a document
// inside a granted tree, handed on to androidx.documentfile.
package documents;

import android.content.Context;
import android.net.Uri;

public final class DocumentFile {
    private final androidx.documentfile.provider.DocumentFile file;

    public DocumentFile(DocumentFile parent, Context context, Uri uri) {
        // parent is dropped, so fromTreeUri gives a file with no parent, whereas TreeDocumentFile
        // keeps the parent it is given.
        this(androidx.documentfile.provider.DocumentFile.fromTreeUri(context, uri));
    }

    private DocumentFile(androidx.documentfile.provider.DocumentFile file) {
        this.file = file;
    }

    public DocumentFile[] listFiles() {
        androidx.documentfile.provider.DocumentFile[] children = file.listFiles();
        DocumentFile[] result = new DocumentFile[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = new DocumentFile(children[i]);
        }
        return result;
    }

    public String getName() {
        return file.getName();
    }

    public Uri getUri() {
        return file.getUri();
    }
}
