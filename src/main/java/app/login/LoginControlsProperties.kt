package app.login
