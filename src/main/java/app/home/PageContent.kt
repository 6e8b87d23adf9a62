package app.home

/** An app state under which page content is displayed; a refreshed book result may replace it. */
interface PageContent
