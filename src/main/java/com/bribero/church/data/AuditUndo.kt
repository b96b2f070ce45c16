package com.bribero.church.data

/** Whether an audit entry can still be undone, until when, and why not. */
typealias AuditUndo = UndoInfo
