package richtext

import android.content.Context
import com.landeto.redi.data.dictionary.DictionaryRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The dictionary side of rich text: the definitions that a text's dictionary nodes look up come
 * from [dictionaryRepo], loaded in [scope]. The app component makes one (slot 36) and hands it out;
 * no screen of the app asks it for anything yet.
 */
class DictionaryNodeHandler(
    private val context: Context,
    private val dictionaryRepo: DictionaryRepository,
    private val scope: CoroutineScope,
)
