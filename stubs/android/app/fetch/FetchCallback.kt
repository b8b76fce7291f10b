/*
 * STAND-IN for Fresco's network fetch callback (React Native's image pipeline; React Native cannot run here), as
 * app/dispatch2/TaskRunnable.kt kind 20 hands it on.
 */
package app.fetch

interface FetchCallback
