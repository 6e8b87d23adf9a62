package feature

import repository.ContentRepository

/** Holds the content repository. */
class ContentModule(val repository: ContentRepository)
